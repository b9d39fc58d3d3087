// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// here serves: one shared instance that records every logged event, in order, for a run to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private final List<Event> events = new ArrayList<>();

  private FirebaseAnalytics() {}

  /** The context is not needed here and may be null. */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  /** Records the event with a copy of its parameters (null when it has none). */
  public synchronized void logEvent(String name, Bundle params) {
    events.add(new Event(name, params == null ? null : new Bundle(params)));
  }

  /** Every event logged so far, oldest first. */
  public synchronized List<Event> getEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      return name + " " + params;
    }
  }
}

// Stands in for the Heyzap SDK's VisibilityTracker (a show parameter no adapter reads).
package com.heyzap.mediation;

public class VisibilityTracker {
}

// Stands in for the Heyzap SDK's DisplayContext (a show parameter no adapter reads).
package com.heyzap.mediation.display;

public class DisplayContext {
}

// Stands in for the Heyzap SDK's DisplayOptions (a show parameter no adapter reads).
package com.heyzap.mediation;

public class DisplayOptions {
}

// Stands in for the Heyzap SDK's ShowOptions (a show parameter no adapter reads).
package com.heyzap.common.lifecycle;

public class ShowOptions {
}

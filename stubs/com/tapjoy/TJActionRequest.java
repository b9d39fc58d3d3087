// Stands in for the Tapjoy SDK's TJActionRequest (a listener parameter the adapter ignores).
package com.tapjoy;

public interface TJActionRequest {
}

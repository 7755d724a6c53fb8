/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package com.velretor.framework.billing;

public class IllegalStateCheckException extends Exception {
    public IllegalStateCheckException(String message) {
        super(message);
    }
}

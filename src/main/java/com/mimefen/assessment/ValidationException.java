/*
 * Checked exception that carries only a message describing a failed validation.
 */
package com.mimefen.assessment;

public class ValidationException extends Exception {
    public ValidationException(String detailMessage) {
        super(detailMessage);
    }
}

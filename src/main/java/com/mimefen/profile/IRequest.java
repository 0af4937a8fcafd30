/*
 * Declares two callbacks an implementer provides for next and back requests.
 */
package com.mimefen.profile;

public interface IRequest {

    void onRequestNext();

    void onRequestBack();
}

/*
 * Declares callbacks for a fragment code, a submit request and the top View.
 */
package com.mimefen.profile;

import android.view.View;

public interface IResponse {
    int ONE = 1, TWO = 2, THREE = 3;

    void onFragmentResponse(int fragmentCode);

    void onSubmitRequest();

    View topLayout();
}

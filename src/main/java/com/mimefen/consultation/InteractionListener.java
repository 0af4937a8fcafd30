/*
 * Callbacks to send typed text, get or update the Consult, and report a scroll position.
 */
package com.mimefen.consultation;

import com.mimefen.model.Consult;

public interface InteractionListener {
	void sendMessage(String text, String type);

	void updateConsult(Consult consult);

	void scrollState(int position);

	Consult getConsult();
	
	String getFrom();

}

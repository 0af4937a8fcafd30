/*
 * Models the empty request element that asks for a read receipt, with a Provider that turns any
 * parsed request element back into an instance.
 */
package com.welvelix.provider;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;

import java.util.List;
import java.util.Map;

/**
 * Asks the receiver for a read receipt: &lt;request xmlns="urn:xmpp:read"/&gt;.
 */
public class ReadReceiptRequest implements ExtensionElement {
    public static final String ELEMENT = "request";

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return ReadReceipt.NAMESPACE;
    }

    @Override
    public String toXML(String enclosingNamespace) {
        // Written by hand with no attributes, since a request carries no data.
        return "<request xmlns='" + ReadReceipt.NAMESPACE + "'/>";
    }

    public static class Provider extends EmbeddedExtensionProvider<ReadReceiptRequest> {
        @Override
        protected ReadReceiptRequest createReturnExtension(String currentElement, String currentNamespace,
                Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // Attributes and content are ignored, so every parsed request is equivalent.
            return new ReadReceiptRequest();
        }
    }
}

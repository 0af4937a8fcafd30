/*
 * Models the read receipt element and parses it back. toXML writes it as an empty element carrying
 * the id, and Provider rebuilds it from the parsed attributes.
 */
package com.welvelix.provider;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read receipt: &lt;read xmlns="urn:xmpp:read" id="id of the message that was read"/&gt;.
 */
public class ReadReceipt implements ExtensionElement {
    public static final String ELEMENT = "read";
    public static final String NAMESPACE = "urn:xmpp:read";

    private final String id;

    public ReadReceipt(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public XmlStringBuilder toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // A null id leaves the attribute out instead of writing an empty one.
        xml.optAttribute("id", id);
        xml.closeEmptyElement();
        return xml;
    }

    public static class Provider extends EmbeddedExtensionProvider<ReadReceipt> {
        @Override
        protected ReadReceipt createReturnExtension(String currentElement, String currentNamespace,
                Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            // A receipt without an id attribute parses to a ReadReceipt whose id is null; child
            // content is ignored.
            return new ReadReceipt(attributeMap.get("id"));
        }
    }
}

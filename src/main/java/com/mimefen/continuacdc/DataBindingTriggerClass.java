/*
 * An empty public class with no members, with unused warnings suppressed.
 */
package com.mimefen.continuacdc;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

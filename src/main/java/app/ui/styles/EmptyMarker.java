/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.ui.styles;

public class EmptyMarker {}

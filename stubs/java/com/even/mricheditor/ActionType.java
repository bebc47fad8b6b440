// Stand-in for MRichEditor's ActionType (com.even.mricheditor, not served): the editing commands.
package com.even.mricheditor;

/** A formatting command of the rich editor. */
public enum ActionType {
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, NORMAL,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL,
    ORDERED, UNORDERED, INDENT, OUTDENT, BLOCK_QUOTE, SIZE
}

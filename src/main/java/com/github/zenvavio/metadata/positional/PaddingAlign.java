/*
 * Names the two padding alignments, LEFT and RIGHT.
 */
package com.github.zenvavio.metadata.positional;

public enum PaddingAlign {

    LEFT, RIGHT
}

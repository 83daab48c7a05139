package com.github.javiersantos.materialstyleddialogs.enums;

/**
 * Stands in for MaterialStyledDialogs' header style: the title is shown in the coloured header.
 */
public enum Style {
    /**
     * Only HEADER_WITH_TITLE here; the library also has HEADER_WITH_ICON.
     */
    HEADER_WITH_TITLE
}

package d.e.a.a.a;

/**
 * Stands in for MaterialStyledDialogs' header style: the title is shown in the coloured header.
 */
public enum b_2 {
    HEADER_WITH_TITLE
}

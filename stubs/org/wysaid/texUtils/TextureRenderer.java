package org.wysaid.texUtils;

/**
 * Stands in for the GPU library's texture renderer: only its viewport type.
 */
public class TextureRenderer {
    /** x, y, width and height in view pixels. */
    public static class Viewport {
        public int x, y, width, height;

        public Viewport(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}

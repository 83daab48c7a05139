package i.b.d;

/**
 * Stands in for the GPU library's viewport (Viewport): x, y, width and height in view pixels.
 */
public class a_2 {
    public int a, b, c, d;

    public a_2(int x, int y, int width, int height) {
        a = x;
        b = y;
        c = width;
        d = height;
    }
}

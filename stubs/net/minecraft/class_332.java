// Stand-in for Minecraft's draw context: prints each sprite drawn and where.
package net.minecraft;

import java.util.function.Function;

public record class_332(int width, int height) {
    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public void method_52709(Function<String, class_1921> layer, class_1058 sprite, int x, int y, int w, int h) {
        System.out.println("draw " + sprite.name() + " at " + x + "," + y);
    }
}

/*
 * Holds two screen positions in a lazily created singleton, index 0 for the sprint icon and index
 * 1 for the sneak icon, plus the state of a placement mode. startChanging sets counter c to 0, the
 * first advanceChanging moves it to 1 for the second icon, and the next returns it to -1, ending
 * the mode. While the mode is on, each manageMove call moves the icon at index c by one pixel for
 * each held movement key.
 */
package eva.spreak.config;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class SpreakConfig {

    private static SpreakConfig INSTANCE;

    public SpreakConfig() { }

    public static SpreakConfig getInstance() {
        if(INSTANCE==null) INSTANCE = new SpreakConfig();
        return INSTANCE;
    }

    /**
     * Copies the array references, not their contents, so this instance then shares its x and y
     * arrays with config.
     */
    void updateConfigs(SpreakConfig config) {
        x = config.x;
        y = config.y;
    }

    // Tracks the moving of the textures
    static int c = -1; // this either increments or is -1
    static void startChanging(){
        assert mc.field_1724 != null;
        mc.field_1724.method_7353(class_2561.method_43471("config.spreak.sprint"), true);
        c = 0;
    }
    public static boolean isChanging() { return c != -1;}
    public static void advanceChanging() {
        c++;
        if(c>1) c=-1;
        else if(c==1) {
            assert mc.field_1724 != null;
            mc.field_1724.method_7353(class_2561.method_43471("config.spreak.sneak"), true);
        }
    }

    /**
     * Both slots at -1 mark an unset position; GuiMixin recomputes defaults whenever x or y still
     * equals {-1, -1}.
     */
    private int[] x = new int[] {-1, -1};
    public static int[] x() {
        return getInstance().x;
    }
    public static void x(int i, int x) { x()[i] = x; }
    public static void x(int[] x) { x()[0] = x[0]; x()[1] = x[1]; }
    private int[] y = new int[] {-1, -1};
    public static int[] y() {
        return getInstance().y;
    }
    public static void y(int i, int y) { y()[i] = y; }
    public static void y(int[] y) { y()[0] = y[0]; y()[1] = y[1]; }

    private static class_304[] keys;
    static final class_310 mc = class_310.method_1551();

    public static void manageMove() {
        // Built once on first call, since the option keys are read from mc and are not needed
        // earlier.
        if(keys==null)
            keys = new class_304[] {
                mc.field_1690.field_1913,
                mc.field_1690.field_1849,
                mc.field_1690.field_1881,
                mc.field_1690.field_1894
            };

        if(!isChanging()) return;

        // Movement keys shift the icon being placed instead of moving the player
        for (class_304 key : keys)
            key.method_1436();
        // One key of a pair moves the value by one per call, toward either +1 or -1; holding both
        // opposing keys makes both inner tests false, so the value stays unchanged.
        if(keys[3].method_1434() || keys[2].method_1434()) {
            if (!keys[3].method_1434())
                y(c, y()[c] + 1);
            if (!keys[2].method_1434())
                y(c, y()[c] - 1);
        }
        if(keys[0].method_1434() || keys[1].method_1434()) {
            if (!keys[0].method_1434())
                x(c, x()[c] + 1);
            if (!keys[1].method_1434())
                x(c, x()[c] - 1);
        }

        for (class_304 key : keys)
            key.method_23481(false);
    }
}

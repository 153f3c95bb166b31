/*
 * Drives the mod through the stub client by passing words to Main.act and comparing what the stubs
 * print. One client is built before all tests, after positions are saved. Every test shares
 * config/spreak.json under the working directory.
 */
package eva.spreak;

import static org.junit.jupiter.api.Assertions.*;

import eva.spreak.config.SpreakConfig;
import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class SpreakTest {
    static final Path FILE = Path.of("config/spreak.json");
    static class_310 mc;

    /**
     * stderr is redirected after stdout, so it points at the buffer and both streams are captured
     * until the originals are restored.
     */
    static String shown(Runnable run) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        System.setErr(System.out);
        run.run();
        System.setOut(out);
        System.setErr(err);
        return shown.toString();
    }

    /**
     * Words run in order, and the result is everything they printed.
     */
    static String play(String actions) {
        return shown(() -> { for (String action : actions.split(" ")) Main.act(mc, action); });
    }

    @BeforeAll
    static void startReadsSavedPositions() throws IOException {
        Files.createDirectories(FILE.getParent());
        // Written before class_310 is built, since its constructor runs the client entrypoints;
        // the sprint icon then draws at x[0], y[0], which is 5,7.
        Files.writeString(FILE, "{\"x\":[5,6],\"y\":[7,8]}");
        mc = new class_310();
        assertEquals("draw speed at 5,7\n", play("join sprint frame"));
    }

    @BeforeEach
    void unset() {
        // Undoes hotbar-indicator and gives x values of -1, from which the tests expect the
        // default places, such as 297,280 for speed.
        mc.field_1690.method_42565().value = class_4061.field_18152;
        SpreakConfig.x(new int[] {-1, -1});
    }

    @Test
    void unreadableFileIsLogged() throws IOException {
        Files.writeString(FILE, "not json");
        // Runs the client entrypoint again on malformed JSON: the log names the file and x keeps
        // its reset value.
        assertTrue(shown(new SpreakClient()::onInitializeClient).contains("spreak.json"));
        assertArrayEquals(new int[] {-1, -1}, SpreakConfig.x());
    }

    @Test
    void iconsWhileSprintingOrSneaking() {
        assertEquals("", play("join frame"));
        // The player from the first line is kept, so sprint alone toggles it on; the third line's
        // join makes a fresh player, so sneak alone draws slowness.
        assertEquals("draw speed at 297,280\n", play("sprint frame"));
        assertEquals("draw slowness at 321,280\n", play("join sneak frame"));
    }

    @Test
    void defaultPlaces() {
        assertEquals("draw speed at 321,280\n", play("join hotbar-indicator sprint frame"));
        unset();
        assertEquals("draw speed at 87,280\n", play("join left-handed sprint frame"));
    }

    @Test
    void placeThenSave() throws IOException {
        assertEquals("screen: mod list\naction bar: config.spreak.sprint\nscreen: null\nscreen: null\n"
                + "draw speed at 297,280\ndraw slowness at 321,280\n", play("join config frame"));
        assertEquals("action bar: config.spreak.sneak\nscreen: mod list\n", play("right forward esc left back esc"));
        // Defaults 297,280 and 321,280 become 298,279 after right and forward; esc moves to the
        // sneak icon, and left and back give 320,281.
        assertEquals("{\"x\":[298,320],\"y\":[279,281]}", Files.readString(FILE));
    }

    @Test
    void placingBranches() {
        // With no player, the config screen the factory returns prints as mod list, and esc opens
        // the pause menu.
        mc.field_1724 = null;
        assertEquals("screen: mod list\nscreen: mod list\nscreen: pause menu\n", play("config esc"));
        // Opposite keys cancel out; the mod takes and releases them
        play("join frame config");
        class_304 forward = mc.field_1690.field_1894, back = mc.field_1690.field_1881;
        forward.method_23481(true);
        back.method_23481(true);
        mc.method_1508();
        // method_1434 reads the held state and method_1436 the pending press; both must be cleared
        // by the input step.
        assertFalse(forward.method_1434() || back.method_1436());
        // The cancelled keys moved nothing, so both icons stay at their defaults.
        assertTrue(play("frame esc esc").startsWith("draw speed at 297,280\ndraw slowness at 321,280\n"));
    }
}

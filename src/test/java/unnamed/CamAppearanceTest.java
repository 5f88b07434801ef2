/*
 * Checks the colour appearance model: ARGB colours come back unchanged after a round trip under
 * the default viewing conditions, white has lightness 100, and fromJch fills brightness and both
 * axes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamAppearanceTest {
    @Test
    public void argbGoesToAppearanceAndBack() {
        for (int argb : new int[] {0xFF3366CC, 0xFFFF0000, 0xFF0A7F3B, 0xFFFFFFFF, 0xFF808080}) {
            assertEquals(Integer.toHexString(argb), argb, CamAppearance.fromArgb(argb).toXyz(ViewingConditions.DEFAULT));
        }
        assertEquals(100.0F, CamAppearance.fromArgb(0xFFFFFFFF).lightness, 0.01F);
    }

    @Test
    public void jchGivesBrightnessAndHueAxes() {
        CamAppearance cam = CamAppearance.fromJch(50.0F, 40.0F, 90.0F);
        assertEquals(62.96F, cam.brightness, 0.01F);
        // A hue of 90 puts the colour on the positive b axis, so the a axis is zero.
        assertEquals(0.0F, cam.aAxis, 0.001F);
        assertTrue(cam.bAxis > 0.0F);
    }
}

import static org.junit.Assert.*;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.MouseEvent;

public class SabbiaOrizzontaleTest {

SabbiaOrizzontale sketch = new SabbiaOrizzontale();

/**
 * Polls every 10 ms until the draw thread has advanced n frames; the test timeout bounds the wait.
 */
void frames(int n) throws Exception {
  int f = sketch.frameCount + n;
  while (sketch.frameCount < f) Thread.sleep(10);
}

void mouse(int action, int x) {
  // Left-button event at height 175, mid-height of the 350-pixel canvas.
  sketch.postEvent(new MouseEvent(null, 0, action, 0, x, 175, PApplet.LEFT, 1));
}

// rightmost sand x, or -1 when there is none
int sand() {
  int max = -1;
  // Snapshot, so the scan is not disturbed while the sketch keeps drawing.
  int[] p = sketch.pixels.clone();
  for (int i = 0; i < p.length; i++)
    if ((p[i] & 0xFF) == 0 && (p[i] & 0xFFFFFF) != 0) max = Math.max(max, i % sketch.width);
  return max;
}

@Test(timeout = 60000)
public void startPourDrift() throws Exception {
  PApplet.runSketch(new String[] { "SabbiaOrizzontale" }, sketch);
  frames(3);
  assertEquals(500, sketch.width);
  assertEquals(350, sketch.height);
  assertEquals(-1, sand());

  mouse(MouseEvent.PRESS, 400);
  frames(5);
  int x = sand();
  assertTrue(x >= 0 && x < 400);

  // Dragging past the 500-pixel width must not move sand right of the press point.
  mouse(MouseEvent.DRAG, 520);
  frames(5);
  assertTrue(sand() < 400);

  // After release, wait until no sand pixel remains.
  mouse(MouseEvent.RELEASE, 520);
  while (sand() >= 0) frames(1);
}
}

/*
 * Lets the user paint random-sized yellowish circles while the mouse is held, then each frame
 * copies many random pixels a short way left with vertical jitter, so the painting drifts and
 * smears leftward like blown sand.
 */
import processing.core.PApplet;

public class SabbiaOrizzontale extends PApplet {
 
float dim, vento, vv; 
int num;
 
public void setup(){
  size(500, 350);
  background(0);
  noStroke();
  // Integer division at 500x350 gives vento 50 and vv 7, so shifts run 1 to 49 left and -6 to 6
  // vertically.
  vento = width/10;
  vv = height/50;
  dim = height/6; 
  // About 29166 pixel copies per frame.
  num = width*height/6; 
}
 
public void mousePressed() {
  // The colour changes only on a press, so one drag keeps one colour.
  fill(200 + random(55), 200 + random(55), 0);
} 
 
public void draw(){
 
  if((mousePressed) && (mouseX < width)) {
    float r = random(1, dim);
    ellipse(mouseX-r, mouseY, r, r);
  }
 
  loadPixels();
 
  // copy random pixels leftwards with a small vertical jitter, so the drawing drifts like sand
  for(int i=0; i<num; i++) {
    int x = parseInt(random(0, width));
    int y= parseInt(random(0, height));
    int loc = x + y*width;
    int c = pixels[loc];
    x = x - parseInt(random(1, vento));
    y = y + parseInt(random(-vv, vv));
    // Copies that land off the canvas are dropped.
    if((y >= 0) && (y < height) && (x >= 0) &&(x < width)) {
      loc = x + y*width;
      pixels[loc] = c;
    };
  };
 
  updatePixels();
}
 public static void main(String _args[]) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", SabbiaOrizzontale.class.getName() });
  }
}

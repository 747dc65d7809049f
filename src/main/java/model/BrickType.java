/*
 * Lists the brick kinds, each tied to a map character, an RGB color, the hits needed to break it
 * and the points it awards. Lowercase letters give one-hit bricks, and uppercase letters give the
 * two-hit solid variant with the same color and points.
 */
package model;

import javafx.scene.paint.Color;

public enum BrickType {

    RED('r', 255, 0, 0, 1, 10),
    RED_SOLID('R', 255, 0, 0, 2, 10),

    CYAN('c', 0, 255, 255, 1, 15 ),
    CYAN_SOLID('C', 0, 255, 255, 2, 15 ),

    MAGENTA('m', 255, 0, 255, 1, 20 ),
    MAGENTA_SOLID('M', 255, 0, 255, 2, 20),

    GREEN('g', 0, 255, 0, 1, 20 ),
    GREEN_SOLID('G', 0, 255, 0, 2, 20),

    BLUE('b', 0, 0, 255, 1, 20),
    BLUE_SOLID('B', 0, 0, 255, 2, 20),

    YELLOW('y', 255, 255, 0, 1, 25),
    YELLOW_SOLID('Y', 255, 255, 0, 2, 25),

    WHITE('w', 255, 255, 255, 1, 30),
    WHITE_SOLID('W', 255, 255, 255, 2, 30),

    DARKGRAY('d', 40, 40, 40, 1, 30),
    DARKGRAY_SOLID('D', 40, 40, 40, 2, 30);

    private final char id;
    private final int red;
    private final int green;
    private final int blue;
    public final int hits;
    public final int points;

    BrickType(char id, int red, int green, int blue, int hits, int points) {
        this.id = id;
   	    this.red = red;
        this.green = green;
        this.blue = blue;
        this.hits = hits;
        this.points = points;
    }

    /**
     * Linear search over the constants; a character with no matching type, such as 'x', yields
     * null.
     */
    public static BrickType getType(char id) {
	for ( BrickType t: values() ) {
            if (t.id == id) {
                return t;
            }
	}
	return null;
    }

    public static Color getColor(BrickType t) {
        // Color.rgb expects components from 0 to 255, which every constant uses.
        return Color.rgb(t.red, t.green, t.blue);
    }

}

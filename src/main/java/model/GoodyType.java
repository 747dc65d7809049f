/*
 * Lists the twelve power-up kinds. Each kind carries an image file name, a points value, a drawing
 * scale and a description. getRandom picks one kind with equal chance.
 */
package model;

import java.util.Random;

public enum GoodyType {

    LIFEUP("lifeup.png", 100, "Adds an extra ball"),
    LIFEDOWN("lifedown.png", 0, "Takes a ball away"),
    FASTBALL("fastball.png", +15, "Speeds up the balls"),
    SLOWBALL("slowball.png", +15, "Slows down the balls"),
    PADDLEGROW("grow.png", +10, 1.5, "Grows the paddle"),
    PADDLESHRINK("shrink.png", -10, 1.5, "Shrinks the paddle"),
    TRIPPLEBALLS("splitball.png", +30, "Tripples the ball"),
    STICKYPADDLE("sticky.png", 15, "Makes the paddle sticky"),
    DYNAMITE("bomb.png", 20, 1.5, "Dynamite ball - flies through bricks"),
    NODYNAMITE("nobomb.png", 10, 1.5, "Makes dynamite ball normal again"),
    GHOSTBALL("ghost.png", -10, 1.5, "Makes the ball ghosty (invisible)"),
    NOGOHSTBALL("noghost.png", 10, 1.5, "Makes the ball visible again");

    /**
     * The points value may be negative; for example, PADDLESHRINK and GHOSTBALL use -10.
     */
    public final int points;
    public final String imgName;
    public final double scale;
    public final String description;

    /**
     * Used by constants given without a scale; they get a scale of 1.0.
     */
    GoodyType(String imageName, int points, String description) {
        this(imageName, points, 1.0, description);
    }

    GoodyType(String imageName, int points, double scale, String description) {
        this.points = points;
        this.imgName = imageName;
        this.scale = scale;
        this.description = description;
    }

    /**
     * A new Random is made on each call. nextInt(12) returns 0 to 11, so each constant is equally
     * likely.
     */
    public static GoodyType getRandom() {
        Random rnd = new Random();
        return GoodyType.values()[rnd.nextInt(GoodyType.values().length)];
    }
}

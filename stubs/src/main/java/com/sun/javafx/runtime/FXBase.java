// Stand-in for the JavaFX 1.x runtime class FXBase: the base of FX classes and their init protocol.
// The stand-in's own classes keep each attribute in a location made up front, listed as a slot.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;
import java.util.ArrayList;
import java.util.List;

public class FXBase implements FXObject {
    private final List<Location> slots$ = new ArrayList<>();

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** Registers the next slot of a stand-in class; slots are numbered in the order made. */
    protected <L extends Location> L slot$(L location) {
        slots$.add(location);
        return location;
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public boolean isInitialized$(int varNum) {
        return varNum >= 0 && varNum < slots$.size() && slots$.get(varNum).isInitialized();
    }

    public Location loc$(int varNum) {
        if (varNum >= 0 && varNum < slots$.size()) {
            return slots$.get(varNum);
        }
        throw new IllegalArgumentException("no slot " + varNum + " in " + getClass().getName());
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }
}

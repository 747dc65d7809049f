/*
 * Names the game's states, from NEW through RUNNING to END.
 */
package model;

public enum GameState {
	NEW, PAUSED, RUNNING, GAMEOVER, LEVELCOMLETE, END;
}

/*
 * Static fields shared across the game as global state, with no methods or synchronization. For
 * example, turned is toggled by the screen-flip button and multiTouchPlay by the sustain button.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.toddlersmarimba.recorder.GameTimer;
import tr.com.aldato.alper.toddlersmarimba.recorder.NotaDomain;
import tr.com.aldato.alper.toddlersmarimba.recorder.RecordSprite;

public class GameResources {
	public static float WIDTH_ORAN;
	public static float HEIGHT_ORAN;
	public static Engine engine;
	public static Activity activity;
	public static boolean turned;
	
	/**
	 * Fixed room for 13 note sprites; the slots stay null until filled.
	 */
	public static NotaSprite[] notaSprites = new NotaSprite[13];
	public static int playingNote;
	public static int playingDiesNote;
	public static boolean multiTouchPlay;
	public static int index;
	/**
	 * 10 is only the initial capacity of these float lists, which grow as needed.
	 */
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	public static RecordSprite recordSprite;
	public static boolean recordStarted = false;
	public static long recordCounter = 0;
	public static ArrayList<NotaDomain> notaList = new ArrayList<NotaDomain>();
	public static boolean adScene;
	public static GameTimer gameTimer = null;
	public static TimerHandler playTimerHandler=null;
	public static TimerHandler recordTimerHandler=null;
}

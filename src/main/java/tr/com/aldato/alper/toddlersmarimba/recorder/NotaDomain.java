/*
 * A mutable holder for one note. GameTimer plays it by comparing time with its counter and by
 * indexing notaSprites with nota. SaveSprite writes the fields as nota, time, normal.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

/**
 * One recorded note: the key's sound index and the record timer's count when it sounded.
 */
public class NotaDomain {
	private boolean normal;
	private int nota;
	private long time;

	public boolean isNormal() {
		return normal;
	}

	public void setNormal(boolean normal) {
		this.normal = normal;
	}

	public int getNota() {
		return nota;
	}

	public void setNota(int nota) {
		this.nota = nota;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}

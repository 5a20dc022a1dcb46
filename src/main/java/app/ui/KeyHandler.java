package app.ui;

/**
 * キー入力を処理する。
 *
 */
public interface KeyHandler {

    /**
     * キー入力が行われた際の処理を行う。
     * @param keyCode
     *        キーコード
     * @return キー入力を処理したかどうか
     */
    boolean handleKey(final int keyCode);

}

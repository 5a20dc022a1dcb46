package app.ui;

/**
 * マーカーインターフェース
 */
public interface LayoutMarker {
}

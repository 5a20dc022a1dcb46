package app.ui;

public interface ServiceMarker {}

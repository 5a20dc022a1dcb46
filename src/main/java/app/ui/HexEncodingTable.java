package app.ui;

/**
 * The table of the sixteen lower-case hex digits that HexConverter writes for each nibble.
 */
public final class HexEncodingTable {

    public final byte[] encodingTable = {
            (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
            (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
    };
}

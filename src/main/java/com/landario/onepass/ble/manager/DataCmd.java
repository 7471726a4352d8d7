package com.landario.onepass.ble.manager;

/**
 * Request opcodes, byte [0] of a frame sent to the lock. The lock answers with the same opcode
 * with bit 7 set (BleManagerContract.RES_*).
 */
public enum DataCmd {
    REQ_INIT_READY((byte) 0x01),
    REQ_INIT((byte) 0x02),
    REQ_IV_KEY((byte) 0x03),
    REQ_AES_KEY((byte) 0x04),
    REQ_MAIN_KEY_REGISTER((byte) 0x05),
    REQ_GUEST_CODE_REGISTER((byte) 0x06),
    REQ_MAIN_KEY_OPEN((byte) 0x07),
    REQ_GUEST_KEY_OPEN((byte) 0x08),
    REQ_MAIN_KEY_SEARCH((byte) 0x09),
    REQ_GUEST_KEY_SEARCH((byte) 0x0A),
    REQ_MAIN_KEY_DELETE((byte) 0x0B),
    REQ_GUEST_KEY_DELETE((byte) 0x0C),
    REQ_SET_PASSWORD((byte) 0x0D),
    REQ_SET_DEVICE((byte) 0x0E),
    REQ_OPEN_LOG((byte) 0x0F),
    REQ_LOBBY_USER((byte) 0x10);

    public final byte type;

    DataCmd(byte type) {
        this.type = type;
    }

    /**
     * The opcode byte of a received frame as an unsigned value, to compare with RES_*.
     */
    public static int getValue(byte opcode) {
        return opcode & 0xFF;
    }
}

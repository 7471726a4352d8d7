package com.landario.onepass.ble.manager;

/**
 * Callbacks and result codes of BleManager.
 * RES_* are the opcodes of the lock's responses, as DataCmd.getValue() returns them for byte [0]
 * of a response frame: the request opcode with bit 7 set.
 */
public interface BleManagerContract {
    int RES_INIT_READY = 0x81;
    int RES_INIT = 0x82;
    int RES_IV_KEY = 0x83;
    int RES_AES_KEY = 0x84;
    int RES_MAIN_KEY_REGISTER = 0x85;
    int RES_GUEST_CODE_REGISTER = 0x86;
    int RES_MAIN_KEY_OPEN = 0x87;
    int RES_GUEST_KEY_OPEN = 0x88;
    int RES_MAIN_KEY_SEARCH = 0x89;
    int RES_GUEST_KEY_SEARCH = 0x8A;
    int RES_MAIN_KEY_DELETE = 0x8B;
    int RES_GUEST_KEY_DELETE = 0x8C;
    int RES_SET_PASSWORD = 0x8D;
    int RES_SET_DEVICE = 0x8E;
    int RES_OPEN_LOG = 0x8F;
    int RES_LOBBY_USER = 0x90;

    interface ManagerCallback {
        void onConnected();

        void onDiscovered();

        void onDisconnected(int status);

        void onFailed(int status);
    }

    interface RequestCallback {
        void onSuccess();

        void onError(String message);
    }

    interface RequestResultCallback {
        void onSuccess(String result);

        void onError(String message);
    }

    /**
     * Codes BleManager passes to ManagerCallback.onFailed; kept apart from the scan error codes
     * (ScanCallback.SCAN_FAILED_*) that reach it too.
     */
    enum ManagerCallbackError {
        NO_BONDING(100),
        PAIRING_TIMEOUT(101);

        public final int type;

        ManagerCallbackError(int type) {
            this.type = type;
        }
    }

    /**
     * Which lock password requestSetPassword sets; type goes to byte [3] of the block.
     */
    enum PwType {
        SET(1),
        CHANGE(2);

        public final int type;

        PwType(int type) {
            this.type = type;
        }
    }
}

/*
 * Checks that a master whose phone has no bond with the lock is sent to pairing when issuing a
 * key, after a confirm dialog. The pairing screen finishes once the bond is made, and the first
 * bonded device must carry the lock's name.
 */
package com.landario.onepass;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import com.landario.iphomeiot.R;

import org.junit.Test;

public class OnePassPairingTest extends OnePassAppTest {

    @Test
    public void aMasterWhosePhoneDoesNotKnowTheLockPairsWithItByName() throws Exception {
        User master = user("Mast", "A");
        // Passing false installs the lock as found only by a scan, not bonded.
        lockInRange(master, false);
        OnePassActivity home = openOnePass(master);
        waitFor("the master's view", () -> texts(home).contains("Onepass create open key"));
        tap(home.getWindow().getDecorView(), R.id.iv_add);
        tapDialog(R.id.btn_ok);

        OnePassPairingActivity pairing = next(OnePassPairingActivity.class);
        waitFor("the bond", pairing::isFinishing);
        BluetoothDevice lock = app.getSystemService(BluetoothManager.class).getAdapter().getBondedDevices().iterator().next();
        assertEquals("CMXDDL0001", lock.getName());
    }
}

/*
 * Checks that z1_2's builder writes both strings into the serialized message, and that a string
 * left unset adds no bytes.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ConsentMessageTest {
    @Test
    public void builderSetsBothStringsIntoTheMessage() {
        z1_2 message = z1_2.m().n("id").o("v").build();
        assertArrayEquals(new byte[]{10, 2, 'i', 'd', 18, 1, 'v'}, message.toByteArray());
        assertArrayEquals(new byte[]{18, 1, 'v'}, z1_2.m().o("v").build().toByteArray());
    }
}

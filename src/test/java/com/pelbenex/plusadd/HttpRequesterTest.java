/*
 * Checks the values HttpRequester returns when nothing answers. The test frees a port and then
 * requests it, so the connection is refused; get must return "error" and request an empty string.
 */
package com.pelbenex.plusadd;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

public class HttpRequesterTest {

    @Test
    public void nothingAnsweringGivesTheValuesCallersTestFor() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        String url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        socket.close();
        assertEquals("error", HttpRequester.get(url));
        assertEquals("", HttpRequester.request(url));
    }
}

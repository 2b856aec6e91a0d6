package com.cyveza.runandwin;

/**
 * Holds a single public method with an empty body, so calling it has no effect.
 */
public class CnxStats  {

    public void CheckStats() {

    }

}

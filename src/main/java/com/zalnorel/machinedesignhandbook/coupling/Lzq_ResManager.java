package com.zalnorel.machinedesignhandbook.coupling;

import com.zalnorel.machinedesignhandbook.bearing.chicun.ResManager;

/** The coupling tree's name for ResManager: loadTextRes reads a text resource of res/raw by name. */
public class Lzq_ResManager extends ResManager {
}

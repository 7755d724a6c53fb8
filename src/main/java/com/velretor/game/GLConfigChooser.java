/*
 * Chooses an EGL configuration from an ordered list of candidate attribute sets added with
 * addConfig. Each candidate takes eight ints in _configValues. chooseConfig copies candidates in
 * turn into the value slots of _configSpec until EGL reports at least one match, then fetches
 * those matches and returns the one whose eight attributes differ least in total from the request.
 * Candidates must be added before GLSurfaceView calls chooseConfig; with none, or none matching,
 * it throws IllegalArgumentException.
 */
package com.velretor.game;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class GLConfigChooser implements GLSurfaceView.EGLConfigChooser {

    /**
     * Serves both as the number of attributes per candidate and as the stride between candidates
     * in _configValues.
     */
    private static final int CONFIGS = 8;
    private static final int OFFSET_R = 0;
    private static final int OFFSET_G = 1;
    private static final int OFFSET_B = 2;
    private static final int OFFSET_A = 3;
    private static final int OFFSET_D = 4;
    private static final int OFFSET_S = 5;
    private static final int OFFSET_SB = 6;
    private static final int OFFSET_SBS = 7;
    private static final boolean _debug = false;
    /**
     * Scratch buffer for eglGetConfigAttrib, reused by every attribute query.
     */
    private int[] mValue = new int[1];

    /**
     * Flat array in which candidate k starts at index k*8; the initial 32 ints hold four
     * candidates.
     */
    protected int[] _configValues = new int[CONFIGS * 4];
    /**
     * Counts ints in use, not candidates, so it advances by CONFIGS per addConfig.
     */
    protected int _configCount = 0;

    protected int[] _configSpec = null;

    public GLConfigChooser() {
        // attribute keys; the values are filled in from _configValues
        _configSpec = new int[17];
        _configSpec[0] = EGL10.EGL_RED_SIZE;
        _configSpec[2] = EGL10.EGL_GREEN_SIZE;
        _configSpec[4] = EGL10.EGL_BLUE_SIZE;
        _configSpec[6] = EGL10.EGL_ALPHA_SIZE;
        _configSpec[8] = EGL10.EGL_DEPTH_SIZE;
        _configSpec[10] = EGL10.EGL_STENCIL_SIZE;
        _configSpec[12] = EGL10.EGL_SAMPLE_BUFFERS;
        _configSpec[14] = EGL10.EGL_SAMPLES;
        _configSpec[16] = EGL10.EGL_NONE;
    }

    public void addConfig(int r, int g, int b, int a, int d, int s, int sb, int sbs) {
        // Grows by 32 ints at a time; because both the count and the length stay multiples of 8,
        // an equality check detects a full array exactly.
        if (_configCount == _configValues.length) {
            int[] temp = new int[_configValues.length + CONFIGS * 4];
            System.arraycopy(_configValues, 0, temp, 0, _configValues.length);
            _configValues = temp;
        }
        _configValues[_configCount + OFFSET_R] = r;
        _configValues[_configCount + OFFSET_G] = g;
        _configValues[_configCount + OFFSET_B] = b;
        _configValues[_configCount + OFFSET_A] = a;
        _configValues[_configCount + OFFSET_D] = d;
        _configValues[_configCount + OFFSET_S] = s;
        _configValues[_configCount + OFFSET_SB] = sb;
        _configValues[_configCount + OFFSET_SBS] = sbs;
        _configCount += CONFIGS;
    }

    /**
     * The six-argument form requests no multisampling by passing 0 sample buffers and 0 samples.
     */
    public void addConfig(int r, int g, int b, int a, int d, int s) {
        addConfig(r, g, b, a, d, s, 0, 0);
    }

    private void updateConfig(int[] array, int i) {
        for (int j = 0; j < CONFIGS; j++) {
            // j*2+1 is the value slot that follows key j in _configSpec.
            _configSpec[j * 2 + 1] = array[i + j];
        }
    }

    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Get the number of minimally matching EGL configurations
        int count = tryConfig(egl, display);
        // With no candidates added the loop in tryConfig never runs and the count is 0, so this
        // throws.
        if (count <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }

        // Allocate then read the array of minimally matching EGL configs
        EGLConfig[] configs = new EGLConfig[count];
        int[] num_config = new int[1];
        // Works because tryConfig leaves _configSpec holding the first candidate that matched, so
        // this call fetches the same set it counted.
        egl.eglChooseConfig(display, _configSpec, configs, count, num_config);

        // EGL returns configs that meet the minimums, which may exceed them; the overload below
        // picks the nearest one.
        final EGLConfig config = chooseConfig(egl, display, _configSpec, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
    }

    private int tryConfig(EGL10 egl, EGLDisplay display) {
        int count = 0;
        final int[] count2 = new int[1];
        // Candidates are tried in the order added, and the first one with any match wins; later
        // ones are never queried.
        for (int i = 0; i < _configCount; i += CONFIGS) {
            updateConfig(_configValues, i);

            if (_debug) {
                printConfig(_configSpec);
            }

            // A null array with size 0 asks EGL only for the number of matching configs.
            egl.eglChooseConfig(display, _configSpec, null, 0, count2);
            count = count2[0];
            if (count > 0) {
                break;
            }
        }
        return count;
    }

    private static void printConfig(int[] configSpec) {
        final StringBuffer sb = new StringBuffer();
        sb.append("{\n");
        for (int i = 0; i < CONFIGS; i++) {
            switch (configSpec[i * 2]) {
                case EGL10.EGL_RED_SIZE:
                    sb.append("EGL_RED_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_GREEN_SIZE:
                    sb.append("EGL_GREEN_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_BLUE_SIZE:
                    sb.append("EGL_BLUE_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_ALPHA_SIZE:
                    sb.append("EGL_ALPHA_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_DEPTH_SIZE:
                    sb.append("EGL_DEPTH_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_STENCIL_SIZE:
                    sb.append("EGL_STENCIL_SIZE:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_SAMPLE_BUFFERS:
                    sb.append("EGL_SAMPLE_BUFFERS:" + configSpec[i * 2 + 1]);
                    break;
                case EGL10.EGL_SAMPLES:
                    sb.append("EGL_SAMPLES:" + configSpec[i * 2 + 1]);
                    break;
            }
            sb.append('\n');
        }
        sb.append('}');
        System.out.println(sb.toString());
    }

    private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute,
                                 int defaultValue) {
        // Falls back to defaultValue, 0 here, when the query fails.
        return (egl.eglGetConfigAttrib(display, config, attribute, mValue)) ? mValue[0]
                : defaultValue;
    }

    // picks the config whose attributes are closest to the requested ones
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int[] configSpec,
                                  EGLConfig[] configs) {
        EGLConfig matchedConfig = null;
        // The starting bound means a config whose total difference is 1000 or more is never taken,
        // which makes the caller throw.
        int matchedDifference = 1000;
        {
            final int[] j0 = new int[16];
            // Copies the key/value layout so the actual values of each config can sit beside the
            // requested keys.
            System.arraycopy(configSpec, 0, j0, 0, 16);
            for (int i = 0, length = configs.length; i < length; ++i) {
                EGLConfig config = configs[i];
                int difference = 0;
                for (int j = 0; j < CONFIGS; ++j) {
                    int value = findConfigAttrib(egl, display, config, configSpec[j * 2], 0);
                    j0[j * 2 + 1] = value;

                    // Requesting 5,6,5,0,16,0,0,0 against a config with 8,8,8,8,24,8,0,0 gives
                    // 3+2+3+8+8+8 = 32, so larger-than-requested sizes are penalised like smaller
                    // ones.
                    difference += Math.abs(configSpec[j * 2 + 1] - j0[j * 2 + 1]);

                }
                // A strict comparison keeps the earliest config in EGL's order when differences
                // tie.
                if (difference < matchedDifference) {
                    matchedDifference = difference;
                    matchedConfig = config;
                }
            }
        }
        return matchedConfig;
    }

}

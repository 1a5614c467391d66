/*
 * Stand-in for the MSA device-id SDK's native library (libmsaoaidsec.so), which the app loads with
 * System.loadLibrary("msaoaidsec"). The Java stand-in in com/bun/miitmdid needs nothing native,
 * so this library is empty: it only has to load.
 */

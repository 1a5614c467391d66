/*
 * Declares an empty marker interface for the home service view; implementers must provide nothing.
 */
package com.teldelin.letong.ui.home.view

interface HomeServiceView

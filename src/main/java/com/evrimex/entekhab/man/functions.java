package com.evrimex.entekhab.man;

/**
 * Code module that main_menu and my_codes declare fields of.
 */
public class functions {
}

package com.evrimex.entekhab.man;

/**
 * Module that main_menu and my_codes declare fields of.
 */
public class settings {
}

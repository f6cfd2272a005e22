// YACL v3 replacement: what the game must do after an option changes.
package dev.isxander.yacl3.api;

public enum OptionFlag {
    GAME_RESTART
}

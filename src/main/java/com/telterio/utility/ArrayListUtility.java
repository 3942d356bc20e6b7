package com.telterio.utility;

import java.util.ArrayList;

/**
 * Lists shared by the editor screens. lockbackground holds one slot per background picture: a
 * slot still holding its own index is locked, -1 means it has been unlocked.
 */
public class ArrayListUtility {
    public static ArrayList<Integer> lockbackground = new ArrayList<>();
    public static ArrayList<String> backgroundarrylist = new ArrayList<>();
    public static ArrayList<String> addEmojiarrylist = new ArrayList<>();
}

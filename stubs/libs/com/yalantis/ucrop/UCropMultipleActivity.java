package com.yalantis.ucrop;

/**
 * Stand-in for uCrop's UCropMultipleActivity: crops the current image of a multi-image crop the
 * same way UCropActivity crops a single one.
 */
public class UCropMultipleActivity extends UCropActivity {
}

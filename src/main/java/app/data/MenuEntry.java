/*
 * Single-method source of the clip list, which SheetOptions implements.
 */
package app.data;

import app.model.ClipRecord;

import java.util.List;

/**
 * What OpenSheetAction shows in the clip sheet.
 */
public interface MenuEntry {
    List<ClipRecord> getValue();
}

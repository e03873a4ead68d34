package com.zaldavo.excellimpex.model.dosageform;

/**
 * Element type of DosageformResponceModel.data. No screen or call reads these records, so no field
 * is declared.
 */
public class DosageformModel {
}

package com.zaldavo.excellimpex.model.slider;

/**
 * Element type of SliderResponceModel.data. No screen or call reads these records, so no field
 * is declared.
 */
public class SliderModel {
}

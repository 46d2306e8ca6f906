// Stand-in for a bottom sheet event handed to the sheet navigator
package events

class BottomSheetEvent

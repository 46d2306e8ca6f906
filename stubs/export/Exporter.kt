// Stand-in for a media exporter: counts the exports it is asked for.
package export

class Exporter {
    var exports = 0
    companion object { fun export(exporter: Exporter) { exporter.exports++ } }
}

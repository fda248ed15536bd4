package unnamed

data class Reportclim(val listDetails: List<String>, val result: String)
